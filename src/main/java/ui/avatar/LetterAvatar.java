/*
 * Renders a square bitmap avatar showing the first character of text in white, centered over a
 * colored background. colorMode 0 fills the whole square with the color, while any other mode
 * leaves the square transparent and paints a circle inside it. The color is overrideColor when
 * set, otherwise one ColorResolver derives from the character's code. Callers set the fields
 * before calling createDrawable.
 */
package ui.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;


import color.ColorResolver;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class LetterAvatar
{
    public final Context context;
    /**
     * When non-null, replaces the derived color in either mode.
     */
    public Integer overrideColor;
    /**
     * In scale-independent units; multiplied by scaledDensity when drawing.
     */
    public int textSize;
    /**
     * Bitmap width and height in pixels; the circle's radius is half of it.
     */
    public int avatarSize;
    public String text;
    public int colorMode;

    public BitmapDrawable createDrawable()
    {
        int size = avatarSize;
        int mode = colorMode;
        String input = text;

        String letter = firstLetter(input);

        // Setup text paint
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // At 14 with a scaledDensity of 2.0, the letter is drawn 28 pixels high.
        textPaint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);

        // Setup background paint
        Paint bgPaint = new Paint();
        bgPaint.setAntiAlias(true);

        Rect rect = new Rect(0, 0, size, size);

        if (mode == 0)
        {
            // The first character's code seeds the color, so equal letters get the same seed.
            int base = (int) firstLetter(input).charAt(0);

            int color = overrideColor != null ? overrideColor.intValue() : new ColorResolver(base).toColor();
            bgPaint.setColor(color);
        }
        else
        {
            bgPaint.setColor(Color.TRANSPARENT);
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawRect(rect, bgPaint);

        // Configure circle color
        if (mode == 0)
        {
            // In mode 0 the circle is drawn transparent, which leaves the already-filled square
            // unchanged.
            bgPaint.setColor(Color.TRANSPARENT);
        }
        else
        {
            int seed = (int) firstLetter(input).charAt(0);

            int color = overrideColor != null ? overrideColor.intValue() : new ColorResolver(seed).toColor();
            bgPaint.setColor(color);
        }

        // Measure text bounds
        RectF bounds = new RectF(rect);
        // bounds is reused as a size holder: right becomes the letter's width and bottom its full
        // height from ascent to descent.
        bounds.right = textPaint.measureText(letter, 0, 1);
        bounds.bottom = textPaint.descent() - textPaint.ascent();

        // Center text
        bounds.left += (rect.width() - bounds.right) / 2.0f;
        // Left and top become the offsets that center that box: size 100 with a letter 20 wide and
        // 30 high gives left 40 and top 35.
        bounds.top += (rect.height() - bounds.bottom) / 2.0f;

        // Draw background circle
        float radius = size / 2f;
        // The circle spans the bitmap edge to edge; the letter is drawn after it so it sits on
        // top, with its baseline at top minus the negative ascent, so 35 with an ascent of -22
        // gives 57.
        canvas.drawCircle(radius, radius, radius, bgPaint);

        // Draw text
        canvas.drawText(letter, bounds.left, bounds.top - textPaint.ascent(), textPaint);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static String firstLetter(String input)
    {
        // Empty text yields a dash so charAt(0) is never reached on an empty string; null text
        // throws NullPointerException.
        if (input.isEmpty())
        {
            return "-";
        }

        if (input.isEmpty())
        {
            throw new NoSuchElementException("Char sequence is empty.");
        }

        char first = input.charAt(0);

        return String.valueOf(first);
    }

    public LetterAvatar(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        // The defaults are a text size of 14, a 100-pixel square, a single space as the text, and
        // circle mode.
        textSize = 14;
        avatarSize = 100;
        text = " ";
        colorMode = 1;
    }
}
