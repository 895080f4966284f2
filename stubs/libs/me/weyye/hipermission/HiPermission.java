/*
 * Stand-in for HiPermission (me.weyye.hipermission), which no registry here serves: asks Android
 * for the listed permissions that are not yet granted (the activity's result registry calls
 * ActivityCompat.requestPermissions and routes the answer back) and then reports every entry.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HiPermission {
    private static int nextKey;
    private final Activity activity;
    private List<PermissionItem> permissions;

    private HiPermission(Activity activity) {
        this.activity = activity;
    }

    public static HiPermission create(Activity activity) {
        return new HiPermission(activity);
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * When all are granted already, reports them at once; otherwise asks for the missing ones
     * (the app's screens are AppCompat activities, whose result registry does the asking) and
     * reports once the user has answered. Each entry gets onGuarantee or onDeny with its
     * position, then onFinish if all are granted, else onClose.
     */
    public void checkMutiPermission(final PermissionCallback callback) {
        Set<String> missing = new LinkedHashSet<>();
        for (PermissionItem item : permissions) {
            if (!isGranted(item.permission)) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            report(callback, Collections.<String, Boolean>emptyMap());
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry()
                .register("HiPermission#" + nextKey++, new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                report(callback, result);
                            }
                        });
        launcher[0] = request;
        request.launch(missing.toArray(new String[0]));
    }

    private void report(PermissionCallback callback, Map<String, Boolean> answers) {
        boolean allGranted = true;
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i).permission;
            if (Boolean.TRUE.equals(answers.get(permission)) || isGranted(permission)) {
                callback.onGuarantee(permission, i);
            } else {
                allGranted = false;
                callback.onDeny(permission, i);
            }
        }
        if (allGranted) {
            callback.onFinish();
        } else {
            callback.onClose();
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
