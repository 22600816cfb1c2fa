/*
 * Renders an activity's window into a PNG under target/screenshots, with an optional dialog drawn
 * centered over a dimmed layer, and prints the visible view tree to standard output for
 * Robolectric tests. screenshot idles the main looper first, so posted work and layout are done.
 * It then re-applies drawable states over the whole tree before drawing. dump walks the tree
 * depth-first, indenting two spaces per level, and skips any view that is not VISIBLE together
 * with its whole subtree.
 */
package com.qualeno.lingyaotong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Screenshots and view-tree dumps of what the app shows. */
public final class Screens {
    private Screens() {
    }

    /** Draws the activity's window, and the dialog over it if one is given, into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, Dialog dialog, String name) throws Exception {
        // Runs pending main-looper tasks so that asynchronous UI updates and layout show up in the
        // picture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        repushDrawableStates(root);
        // createBitmap rejects a zero size, so a window that was never laid out (0x0) still gives
        // a 1x1 bitmap instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.getWindow() != null) {
            View d = dialog.getWindow().getDecorView();
            repushDrawableStates(d);
            // Dims the already drawn activity with translucent black (alpha 0x66) before the
            // dialog goes on top.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centers the dialog; for example, a root 1080 wide and a dialog 900 wide give an x
            // offset of 90. The save/restore pair undoes this translation.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots, relative to the working directory, so the first write does
        // not fail on a missing folder.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getPath());
        return out;
    }

    /** Robolectric does not push a view's first drawable state down to nested drawables; a device's later state changes would. */
    static void repushDrawableStates(View v) {
        Drawable bg = v.getBackground();
        if (bg != null && bg.isStateful()) {
            // Drawable.setState ignores an array equal to the current one, so clearing the state
            // first makes the next call a real change that reaches nested drawables.
            bg.setState(new int[0]);
            bg.setState(v.getDrawableState());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                repushDrawableStates(g.getChildAt(i));
            }
        }
    }

    /** Prints the visible view tree with ids and texts. */
    public static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Ids without a package byte, such as generated ones, have no resource entry and are not
        // looked up.
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) != 0) {
            try {
                id = " @id/" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + Integer.toHexString(v.getId());
            }
        }
        Rect r = new Rect();
        // The hit rect is in the parent's coordinates, so nested rects are relative to their
        // parent rather than the screen.
        v.getHitRect(r);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + r.toShortString() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
