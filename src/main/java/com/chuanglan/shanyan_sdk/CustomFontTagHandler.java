/*
 * Applies spans for one named tag while Html.fromHtml parses markup. An opening tag records where
 * its text starts and reads size and color from the parser's attributes. The matching closing tag
 * applies the spans from that point to the current end of the output, and tags with other names
 * are ignored.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;

/**
 * Html tag handler for one custom font tag (e.g. {@code <myfont size='15sp' color='#AD8B49'>}):
 * the text inside the tag gets the tag's size (sp, dp or px) and colour.
 */
public class CustomFontTagHandler implements Html.TagHandler {

    public final String tagName;
    public final Context context;
    /**
     * Together with size and color, this carries state from the most recent opening tag to the
     * next closing call.
     */
    private int start;
    private String size;
    private String color;

    public CustomFontTagHandler(String tagName, Context context) {
        this.tagName = tagName;
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
            Attributes attributes = attributesOf(xmlReader);
            size = attributes == null ? null : attributes.getValue("size");
            color = attributes == null ? null : attributes.getValue("color");
            return;
        }
        int end = output.length();
        // A missing or empty attribute adds no span, so the tag may carry only one of the two.
        if (!TextUtils.isEmpty(size)) {
            output.setSpan(new AbsoluteSizeSpan(toPx(size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(color)) {
            // parseColor accepts forms such as #RRGGBB or a colour name and throws on anything
            // else.
            output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private int toPx(String value) {
        String v = value.trim().toLowerCase();
        int unit = TypedValue.COMPLEX_UNIT_PX;
        // Any other suffix, or none at all, is read as pixels.
        if (v.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
        } else if (v.endsWith("dp") || v.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
        }
        // Letters are stripped after the unit is chosen: "15sp" becomes 15 sp, which gives 45 px
        // at a scaled density of 3.
        float number = Float.parseFloat(v.replaceAll("[a-z]", ""));
        return Math.round(TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics()));
    }

    /** The attributes of the element being opened, which Html's parser keeps in its current element. */
    private static Attributes attributesOf(XMLReader xmlReader) {
        try {
            // These are private fields of the XMLReader that Html hands in. If either field is
            // absent or unreadable, the catch returns null and the tag gets no size or colour.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            return (Attributes) attsField.get(element);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
