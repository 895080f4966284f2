package com.example.erpproject;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.fragment.HomeSkillFileFragment;
import com.example.erpproject.util.SPUtils;
import com.example.erpserver.TechnoFileApi;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the technical-file tests: the file tab's views, its rows, the option pickers, and
 * server calls made as the logged-in user would (for the state a test starts from).
 */
public abstract class FileTestBase extends AppTest {

    protected TechnoFileApi files() {
        return server.module(TechnoFileApi.class);
    }

    /** The view of the technical-file tab (the third bottom tab). */
    protected static View fileTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSkillFileFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no file tab");
    }

    /** The rows a list shows, each as the texts of its views joined by " | ". */
    protected static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            out.add(String.join(" | ", texts));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row of the list whose title is the given one. */
    protected static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    /** Chooses the option at the position in the picker that is showing, then taps 完成. */
    protected static void pick(int position) {
        Dialog picker = dialog();
        ListView column = find(picker.getWindow().getDecorView());
        column.performItemClick(column.getAdapter().getView(position, null, column), position, position);
        click(picker.findViewById(R.id.tv_finish));
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Calls a server method as the user logged in on the device; returns the reply's data. */
    protected JsonObject call(String method, String... keysAndValues) throws Exception {
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAccessToken();
        JsonObject reply = ok(post(server, token, method, body(keysAndValues)));
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void waitRows(String what, RecyclerView list, java.util.function.Predicate<List<String>> condition) {
        boolean met = com.example.erphost.Host.until(() -> condition.test(rows(list)));
        assertTrue("timed out waiting for " + what + " (rows " + rows(list) + ")", met);
    }

    protected static Activity nextOf(Activity from) throws ClassNotFoundException {
        Activity next = next(from);
        assertTrue("nothing started from " + from.getClass().getSimpleName(), next != null);
        answered(next);
        return next;
    }
}
