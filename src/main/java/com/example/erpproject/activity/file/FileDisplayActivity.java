package com.example.erpproject.activity.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Document viewer for product samples, inquiry forms and goods attachments. The file is
 * downloaded into the app's cache, then shown by name and size with a text preview for text
 * files, the picture for images, and otherwise a button that hands the link to another app.
 */
public class FileDisplayActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.btn_open)
    Button btnOpen;

    private static final List<String> TEXT_TYPES = Arrays.asList("txt", "csv", "json", "xml", "log", "md");
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    /**
     * The preview shows at most this many characters of a text file.
     */
    private static final int PREVIEW_LENGTH = 20000;

    private String url;
    private String fileName;

    /**
     * Opens the viewer. Callers pass the part of the url from its last "/" on as fileName, so the
     * name keeps a leading slash.
     */
    public static void actionStart(Context context, String url, String fileName) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("fileName");
        initTitle();
        tvName.setText(fileName);
        download();
    }

    private void initTitle() {
        title.setTitle(fileName);
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Fetches the file on OkHttp's worker thread and writes it to the cache directory; the text
     * preview is read there too. The views are filled on the main thread.
     */
    private void download() {
        mLoadingDialog.show();
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingDialog.dismiss();
                            showToast("接口连接异常");
                        }
                    });
                    return;
                }
                final File file = new File(getCacheDir(), fileName);
                final String preview;
                try {
                    save(response, file);
                    preview = TEXT_TYPES.contains(extension()) ? readText(file) : null;
                } catch (IOException e) {
                    // A download cut off half way counts as a network failure.
                    e.printStackTrace();
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        showFile(file, preview);
                    }
                });
            }
        });
    }

    private void save(Response response, File file) throws IOException {
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
            response.close();
        }
    }

    private void showFile(File file, String preview) {
        tvSize.setText(Formatter.formatFileSize(mContext, file.length()));
        if (preview != null) {
            tvContent.setText(preview);
            tvContent.setVisibility(View.VISIBLE);
        } else if (IMAGE_TYPES.contains(extension())) {
            Glide.with(mContext).load(file).into(ivImage);
            ivImage.setVisibility(View.VISIBLE);
        } else {
            btnOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lower-case part of the file name after its last dot, or "" when there is none.
     */
    private String extension() {
        int dot = fileName.lastIndexOf(".");
        return dot == -1 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private String readText(File file) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            char[] chars = new char[PREVIEW_LENGTH];
            int total = 0;
            int len;
            while (total < PREVIEW_LENGTH && (len = reader.read(chars, total, PREVIEW_LENGTH - total)) != -1) {
                total += len;
            }
            return new String(chars, 0, total);
        } finally {
            reader.close();
        }
    }

    /**
     * The link itself goes to the chosen app, since the cached copy is private to this app.
     */
    @OnClick(R.id.btn_open)
    public void onViewClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(Intent.createChooser(intent, "用其他应用打开"));
    }
}
