/*
 * Starts MainActivity, waits until the home list has laid out rows, prints every shown non-empty
 * text in the window's view tree, and draws the whole window into a PNG under target/screenshots.
 */
package com.jalnovo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): MainActivity under Robolectric against the server stand-in; prints the
 * texts that show and writes target/screenshots/main.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreen extends ServerTest {

    @Test
    public void show() throws Exception {
        MainActivity activity = start(true);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = tab(activity, 0).requireView().findViewById(R.id.luboHomeListRv);
        waitFor(() -> list.getChildCount() > 0);
        // Rows exist at this point, but the pause and the waitFor after it come before the tree is
        // read, so later updates to the screen get their turn first.
        Thread.sleep(1500);
        waitFor(() -> true);
        print(root);
        // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode on the
        // class lets draw put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/main.png");
        // mkdirs creates the folder when absent. Its result is ignored, so an existing folder is
        // fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not shown hides its whole subtree, so the walk stops there. Otherwise it
        // goes depth first and prints texts in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
