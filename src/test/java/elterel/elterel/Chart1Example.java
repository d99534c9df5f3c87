/*
 * Runs Chart1 under Robolectric on a tall 400 by 1980 dp screen, with native graphics so the
 * charts really render. The extras are loaded and put on the Intent before the activity is built,
 * because Chart1 reads them while it is being set up. The window is drawn only after setup, once
 * it has a size.
 */
package elterel.elterel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Properties;

/**
 * Does the host's part: starts Chart1 with the double extras of the .properties file named by
 * -Dextras (none given, no extras), prints textView26 and saves the window to target/chart1.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1980dp")
public class Chart1Example {

    @Test
    public void start() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chart1.class);
        Properties extras = new Properties();
        // With no -Dextras property the Intent carries no extras, so Chart1 takes every value from
        // MainActivity's static fields.
        if (System.getProperty("extras") != null) {
            try (Reader in = new FileReader(System.getProperty("extras"))) {
                extras.load(in);
            }
        }
        for (String name : extras.stringPropertyNames()) {
            // Each value is stored as a double extra; a value that does not parse throws
            // NumberFormatException before the activity starts.
            intent.putExtra(name, Double.parseDouble(extras.getProperty(name)));
        }
        // setup() drives the activity from create through to visible, so the decor view is laid
        // out and has a width and height by the time it is drawn.
        Chart1 chart1 = Robolectric.buildActivity(Chart1.class, intent).setup().get();
        System.out.println(((TextView) chart1.findViewById(R.id.textView26)).getText());

        View window = chart1.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; for PNG the quality
        // argument is ignored, since PNG is lossless.
        try (OutputStream out = new FileOutputStream("target/chart1.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
