/*
 * Draws a text string as a Drawable whose intrinsic size is the size of the laid-out text. The
 * constructor reads size, typeface, style and color from the theme's textAppearance. Every setter
 * that changes the paint calls rebuildLayout, which lays the text out in a StaticLayout and
 * records its size in textBounds for the intrinsic width and height. The text color follows the
 * drawable state through updateColorForState. draw needs a layout, so setText, or a size or
 * typeface change, must have run first.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {
    /**
     * Only the textAppearance reference is read from the theme; the referenced style is then
     * queried for TEXT_STYLE_ATTRS.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = { android.R.attr.textAppearance };
    /**
     * The order matters: the constructor's switch maps index 0 to size, 1 to typeface, 2 to style
     * and 3 to color.
     */
    private static final int[] TEXT_STYLE_ATTRS = { android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor };

    private final Resources resources;
    private TextPaint paint;
    private Rect textBounds;
    private ColorStateList textColor;
    private StaticLayout layout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private CharSequence text = "";
    private Path textPath;

    public TextDrawable(Context context) {
        this.resources = context.getResources();
        this.textBounds = new Rect();
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.paint.density = resources.getDisplayMetrics().density;
        this.paint.setDither(true);

        // Defaults used when no textAppearance is found: 15 px, no typeface, no style, and black
        // text.
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColorStateList = null;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        int ap = typedArray.getResourceId(0, -1);
        typedArray.recycle();

        if (ap != -1)
            typedArray = context.obtainStyledAttributes(ap, TEXT_STYLE_ATTRS);
        else
            typedArray = null;

        if (typedArray != null) {
            // getIndex returns a position in TEXT_STYLE_ATTRS, which is why the cases run from 0
            // to 3; only attributes actually present in the style are visited.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    case 0:
                        textSize = typedArray.getDimensionPixelSize(attr, textSize);
                        break;

                    case 1:
                        typefaceIndex = typedArray.getInt(attr, typefaceIndex);
                        break;

                    case 2:
                        styleIndex = typedArray.getInt(attr, styleIndex);
                        break;

                    case 3:
                        textColorStateList = typedArray.getColorStateList(attr);
                        break;

                    default:
                        break;
                }
            }

            typedArray.recycle();
        }

        this.setTextColorStateList(textColorStateList != null ? textColorStateList : ColorStateList.valueOf(Color.BLACK));
        this.applyTextSizePx(textSize);
        // Typeface values follow android:typeface: 1 is sans, 2 is serif, 3 is monospace, and 0 or
        // any other value gives null, the default face.
        this.setTypefaceStyle(typefaceIndex != -1 ? (typefaceIndex == 1 ? Typeface.SANS_SERIF : (typefaceIndex == 2 ?  Typeface.SERIF : (typefaceIndex == 3 ? Typeface.MONOSPACE : null))) : null, styleIndex);
    }

    public void setText(CharSequence text) {
        // Null becomes an empty string so that layout and draw never receive null text.
        this.text = text != null ? text : "";
        this.rebuildLayout();
    }

    public void setTextSize(int unit, float size) {
        applyTextSizePx(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
    }

    /**
     * Rebuilds only when the size actually changes, so repeated calls with the same size do no
     * work.
     */
    private void applyTextSizePx(float sizePx) {
        if (sizePx != paint.getTextSize()) {
            paint.setTextSize(sizePx);
            this.rebuildLayout();
        }
    }

    public void setTypeface(Typeface typeface) {
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
            this.rebuildLayout();
        }
    }

    public void setTypefaceStyle(Typeface typeface, int style) {
        if (style > 0) {
            if (typeface == null) {
                typeface = Typeface.defaultFromStyle(style);
            } else {
                typeface = Typeface.create(typeface, style);
            }

            setTypeface(typeface);

            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
            // need holds the style bits that were requested but are missing from the font; e.g.
            // style BOLD_ITALIC (3) on a font whose style is BOLD (1) gives need 2, so only the
            // -0.25 skew is applied and not fake bold.
            int need = style & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);

        } else {
            // A style of 0 or less clears any synthetic bold and skew left from an earlier call.
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(typeface);
        }
    }

    public void setTextColor(int color) {
        this.setTextColorStateList(ColorStateList.valueOf(color));
    }

    public void setTextColorStateList(ColorStateList colorStateList) {
        this.textColor = colorStateList;
        this.updateColorForState(this.getState());
    }

    /**
     * The width is the unwrapped width of the text rounded up, so lines break only at explicit
     * newlines, and textBounds takes the layout's size. When textPath is set, no layout is built
     * and the bounds are emptied.
     */
    private void rebuildLayout() {
        StaticLayout newLayout;

        if (textPath != null) {
            newLayout = null;
            textBounds.setEmpty();

        } else {
            float textWidth = Layout.getDesiredWidth(text, paint);
            newLayout = new StaticLayout(text, paint, (int) (Math.ceil(textWidth)), alignment, 1.0f, 0.0f, false);
            textBounds.set(0, 0, newLayout.getWidth(), newLayout.getHeight());
        }

        this.layout = newLayout;
        this.invalidateSelf();
    }

    private boolean updateColorForState(int[] stateSet) {
        // A state list with no match returns -1, which as an ARGB int is opaque white; the method
        // returns true only when the paint color changed.
        int textColor = this.textColor.getColorForState(stateSet, -1);
        if (paint.getColor() != textColor) {
            paint.setColor(textColor);
            return true;

        } else
            return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Replaces the text size with the new bounds, so the intrinsic width and height report the
        // bounds until the next rebuildLayout.
        this.textBounds.set(bounds);
    }

    @Override
    public boolean isStateful() {
        return this.textColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning true tells the Drawable framework that the appearance changed and a redraw is
        // needed.
        return this.updateColorForState(state);
    }

    @Override
    public int getIntrinsicHeight() {
        return textBounds.isEmpty() ? -1 : textBounds.bottom - textBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return textBounds.isEmpty() ? -1 : textBounds.right - textBounds.left;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int prevSaveCount = canvas.save();
        // Drawing is done relative to the top-left of the bounds; restoreToCount undoes the
        // translation so the caller's canvas is left as it was.
        canvas.translate(bounds.left, bounds.top);

        if (textPath == null) {
            layout.draw(canvas);

        } else
            canvas.drawTextOnPath(text.toString(), textPath, 0, 0, paint);

        canvas.restoreToCount(prevSaveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha)
            paint.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf)
            paint.setColorFilter(cf);
    }
}
