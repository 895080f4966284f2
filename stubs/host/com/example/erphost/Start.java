/*
 * The start command's program (README): the host's part only. It starts the stand-in server, then
 * the app under Robolectric as Android would — the Application, then the launcher activity — lets
 * the splash run, prints the texts of the screen that shows and saves a PNG of it.
 */
package com.example.erphost;

import android.app.Activity;
import android.content.Intent;

import com.example.erpproject.activity.login.GuideActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("server: " + Host.server().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Host.launch(GuideActivity.class, launcher);
        Thread.sleep(200);
        Host.advance(3000);
        Activity next = Host.next(screen);
        if (next != null) {
            screen = next;
        }
        Host.settle(1000);
        File png = new File(System.getProperty("erp.screenshot", "target/screen.png"));
        Host.screenshot(screen, png);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (String text : Host.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
