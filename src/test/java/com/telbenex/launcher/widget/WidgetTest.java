/*
 * Robolectric tests check that TextProgressBar draws its label centred with fixed default paint
 * from all three constructors, and that its setters show on the next draw. A shared draw helper
 * reads back the first drawn text. The last test checks that the manifest resolves WidgetService
 * and that onBind returns null.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

/**
 * The xhdpi qualifier fixes the screen density, so the pixel text size asserted below depends on
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class WidgetTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TextProgressBar bar = new TextProgressBar(context);

    /**
     * Laying out at 200 by 100 puts the expected centre at (100, 50); onDraw is called directly on
     * a fresh canvas, so event 0 is the bar's own first string.
     */
    private static TextHistoryEvent draw(TextProgressBar bar) {
        bar.layout(0, 0, 200, 100);
        Canvas canvas = new Canvas();
        bar.onDraw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    @Test
    public void drawsDefaultLabelCentredFromEachConstructor() {
        for (TextProgressBar made : new TextProgressBar[] {bar,
                new TextProgressBar(context, null), new TextProgressBar(context, null, 0)}) {
            TextHistoryEvent e = draw(made);
            assertEquals("Downloading…", e.text);
            assertEquals(100f, e.x, 0);
            assertEquals(50f, e.y, 0);
            assertEquals(34f, e.paint.getTextSize(), 0);
            assertEquals(Color.WHITE, e.paint.getColor());
            assertEquals(Typeface.SANS_SERIF, e.paint.getTypeface());
        }
    }

    @Test
    public void setTextAndSetTextColorShowOnNextDraw() {
        bar.setText("Done");
        assertTrue(shadowOf(bar).wasInvalidated());
        bar.setTextColor(Color.RED);
        assertEquals("Done", draw(bar).text);
        // Each draw call lays out and paints afresh, so both assertions see both setters.
        assertEquals(Color.RED, draw(bar).paint.getColor());
    }

    @Test
    public void serviceStartsFromManifestAndRefusesBinding() {
        Intent intent = new Intent(context, WidgetService.class);
        assertNotNull(context.getPackageManager().resolveService(intent, 0));
        assertNull(Robolectric.buildService(WidgetService.class, intent)
                .create().startCommand(0, 1).get().onBind(intent));
    }
}
