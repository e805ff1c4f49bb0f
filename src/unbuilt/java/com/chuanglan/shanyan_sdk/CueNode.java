/*
 * Holds one node of a timed subtitle tree with TTML-style tags and renders the cues visible at a
 * given time. getCues makes three walks over the tree. collectImages gathers region and
 * image-reference pairs from active div nodes. collectText appends active text into one
 * SpannableStringBuilder per region, while each node records the builder lengths before and after
 * its children. applyNestedStyles then reads those lengths to style exactly the ranges each node
 * produced, so collectText must run first in the same call. A node with an empty nodeId inherits
 * the region id of its nearest ancestor that has one.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.ttml.TtmlStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CueNode {

    /**
     * Created lazily by addChild; while it is null, getChildCount is 0 and getChild throws
     * IndexOutOfBoundsException.
     */
    public List<CueNode> children;
    /**
     * Per region id, the builder length after this node's subtree was collected; filled by
     * collectText and read by applyNestedStyles.
     */
    public final HashMap<String, Integer> endLengths;
    public final long endTime;
    public final boolean hasText;

    @Nullable
    public final String imageRef;
    public final String nodeId;

    @Nullable
    public final CueNode parent;
    /**
     * Per region id, the builder length before this node's children were collected; a region
     * missing here was created inside the subtree.
     */
    public final HashMap<String, Integer> startLengths;
    public final long startTime;

    @Nullable
    public final TtmlStyle style;

    @Nullable
    public final String[] styleIds;

    @Nullable
    public final String tag;

    @Nullable
    public final String text;

    public CueNode(@Nullable String str, @Nullable String str2, long j, long j2, @Nullable TtmlStyle ttmlStyle, @Nullable String[] strArr, String str3, @Nullable String str4, @Nullable CueNode cueNode) {
        this.tag = str;
        this.text = str2;
        this.imageRef = str4;
        this.style = ttmlStyle;
        this.styleIds = strArr;
        // True only when text was supplied, as createText does; such a node only appends its text
        // in collectText.
        this.hasText = str2 != null;
        this.startTime = j;
        this.endTime = j2;
        this.nodeId = Assertions.checkNotNull(str3);
        this.parent = cueNode;
        this.startLengths = new HashMap<>();
        this.endLengths = new HashMap<>();
    }

    public static CueNode createNode(@Nullable String str, long j, long j2, @Nullable TtmlStyle ttmlStyle, @Nullable String[] strArr, String str2, @Nullable String str3, @Nullable CueNode cueNode) {
        return new CueNode(str, null, j, j2, ttmlStyle, strArr, str2, str3, cueNode);
    }

    public static CueNode createText(String str) {
        // With both times unset, a text node is active at every time, so its visibility depends on
        // its ancestors; the empty id makes it inherit the region.
        return new CueNode(null, CueUtil.cleanText(str), -9223372036854775807L, -9223372036854775807L, null, null, "", null, null);
    }

    /**
     * Normalizes rendered text in a fixed order: it deletes RemovableSpan ranges and collapses
     * space runs to one space, then drops a leading space, spaces after and before newlines, a
     * trailing space and one final newline. Example: " a  b \n c\n" becomes "a b\nc".
     */
    public static void trimWhitespace(SpannableStringBuilder spannableStringBuilder) {
        RemovableSpan[] removableSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), RemovableSpan.class);
        for (RemovableSpan removableSpan : removableSpanArr) {
            // Span offsets are read again on every pass because each replacement shifts the text
            // after it.
            spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(removableSpan), spannableStringBuilder.getSpanEnd(removableSpan), "");
        }
        for (int i = 0; i < spannableStringBuilder.length(); i++) {
            if (spannableStringBuilder.charAt(i) == ' ') {
                int i2 = i + 1;
                int i3 = i2;
                while (i3 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i3) == ' ') {
                    i3++;
                }
                int i4 = i3 - i2;
                if (i4 > 0) {
                    // Deletes the extra count starting at i and leaves one space; for example,
                    // three spaces give i4 = 2, and one space survives.
                    spannableStringBuilder.delete(i, i + i4);
                }
            }
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
            spannableStringBuilder.delete(0, 1);
        }
        int i5 = 0;
        while (i5 < spannableStringBuilder.length() - 1) {
            int i6 = i5 + 1;
            if (spannableStringBuilder.charAt(i5) == '\n' && spannableStringBuilder.charAt(i6) == ' ') {
                spannableStringBuilder.delete(i6, i5 + 2);
            }
            i5 = i6;
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }
        int i7 = 0;
        while (i7 < spannableStringBuilder.length() - 1) {
            int i8 = i7 + 1;
            if (spannableStringBuilder.charAt(i7) == ' ' && spannableStringBuilder.charAt(i8) == '\n') {
                spannableStringBuilder.delete(i7, i8);
            }
            i7 = i8;
        }
        if (spannableStringBuilder.length() <= 0 || spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
            return;
        }
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
    }

    public void addChild(CueNode cueNode) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(cueNode);
    }

    public final void applyStyle(Map<String, TtmlStyle> map, Cue.b bVar, int start, int end, int verticalType) {
        // The node's own style is combined with styles looked up by id in map; if that yields
        // null, no spans or cue settings are applied.
        TtmlStyle resolved = CueUtil.resolveStyle(this.style, this.styleIds, map);
        SpannableStringBuilder builder = (SpannableStringBuilder) bVar.e();
        if (builder == null) {
            builder = new SpannableStringBuilder();
            bVar.o(builder);
        }
        if (resolved != null) {
            CueUtil.applyStyleSpans(builder, start, end, resolved, this.parent, map, verticalType);
            // Cue-level settings come only from p nodes; other tags only add spans over [start,
            // end).
            if ("p".equals(this.tag)) {
                // Float.MAX_VALUE means no shear was set; the percentage is turned into degrees
                if (resolved.k() != Float.MAX_VALUE) {
                    bVar.m(resolved.k() * -90.0F / 100.0F);
                }
                if (resolved.m() != null) {
                    bVar.p(resolved.m());
                }
                if (resolved.h() != null) {
                    bVar.j(resolved.h());
                }
            }
        }
    }

    public CueNode getChild(int i) {
        List<CueNode> list = this.children;
        if (list != null) {
            return list.get(i);
        }
        throw new IndexOutOfBoundsException();
    }

    public int getChildCount() {
        List<CueNode> list = this.children;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public List<Cue> getCues(long j, Map<String, TtmlStyle> map, Map<String, CueLayout> map2, Map<String, String> map3) {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        // Image cues are gathered first and appear before the text cues in the result.
        collectImages(j, this.nodeId, arrayList);
        TreeMap<String, Cue.b> treeMap = new TreeMap<>();
        collectText(j, false, this.nodeId, treeMap);
        applyNestedStyles(j, map, map2, this.nodeId, treeMap);
        List<Cue> arrayList2 = new ArrayList<>();
        for (Pair<String, String> pair : arrayList) {
            String str = map3.get(pair.second);
            // An image reference with no entry in map3 is skipped rather than failing.
            if (str == null) {
                continue;
            }
            // map3 values are Base64 image data decoded to a Bitmap; the region in pair.first must
            // have a layout in map2, or checkNotNull throws.
            byte[] decode = Base64.decode(str, 0);
            Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            CueLayout layout = Assertions.checkNotNull(map2.get(pair.first));
            arrayList2.add(new Cue.b().f(bitmapDecodeByteArray).k(layout.position).l(0).h(layout.line, 0).i(layout.lineAnchor).n(layout.width).g(layout.height).r(layout.verticalType).a());
        }
        for (Map.Entry<String, Cue.b> entry : treeMap.entrySet()) {
            CueLayout layout2 = Assertions.checkNotNull(map2.get(entry.getKey()));
            Cue.b bVar = entry.getValue();
            // Each region's text is trimmed before its layout fields are passed to the cue; a
            // region without a layout throws.
            trimWhitespace((SpannableStringBuilder) Assertions.checkNotNull(bVar.e()));
            bVar.h(layout2.line, layout2.lineType);
            bVar.i(layout2.lineAnchor);
            bVar.k(layout2.position);
            bVar.n(layout2.width);
            bVar.q(layout2.textSize, layout2.textSizeType);
            bVar.r(layout2.verticalType);
            arrayList2.add(bVar.a());
        }
        return arrayList2;
    }

    public long[] getEventTimes() {
        // The TreeSet sorts the times and drops duplicates; for example, a p node at 1000–2000
        // with a child at 1500–2000 gives [1000, 1500, 2000].
        TreeSet<Long> treeSet = new TreeSet<>();
        addEventTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        Iterator<Long> it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            jArr[i] = it.next().longValue();
            i++;
        }
        return jArr;
    }

    @Nullable
    public String[] getStyleIds() {
        return this.styleIds;
    }

    // -9223372036854775807L marks an unset start or end time
    public boolean isActive(long j) {
        // Unset bounds are open. Both unset is always active, a start alone means j >= start, an
        // end alone means j < end, and both set means start <= j < end; so a node at 1000–2000 is
        // active at 1999 but not at 2000.
        long j2 = this.startTime;
        if ((j2 == -9223372036854775807L && this.endTime == -9223372036854775807L) || (j2 <= j && this.endTime == -9223372036854775807L)) {
            return true;
        }
        if (j2 != -9223372036854775807L || j >= this.endTime) {
            return j2 <= j && j < this.endTime;
        }
        return true;
    }

    public final void addEventTimes(TreeSet<Long> treeSet, boolean z) {
        boolean zEquals = "p".equals(this.tag);
        boolean zEquals2 = "div".equals(this.tag);
        // Times come from p nodes, from every node below a p, and from div nodes with an image; a
        // timed node outside any p adds nothing.
        if (z || zEquals || (zEquals2 && this.imageRef != null)) {
            long j = this.startTime;
            if (j != -9223372036854775807L) {
                treeSet.add(Long.valueOf(j));
            }
            long j2 = this.endTime;
            if (j2 != -9223372036854775807L) {
                treeSet.add(Long.valueOf(j2));
            }
        }
        if (this.children == null) {
            return;
        }
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).addEventTimes(treeSet, z || zEquals);
        }
    }

    public final void applyNestedStyles(long j, Map<String, TtmlStyle> map, Map<String, CueLayout> map2, String str, Map<String, Cue.b> map3) {
        // Inactive nodes are skipped together with their subtree, matching collectText, which
        // records no lengths for an inactive node.
        if (isActive(j)) {
            if (!"".equals(this.nodeId)) {
                str = this.nodeId;
            }
            for (Map.Entry<String, Integer> entry : this.endLengths.entrySet()) {
                String key = entry.getKey();
                // A region absent from startLengths was created inside this subtree, so its range
                // starts at 0; equal lengths mean the node added no text there, and it is skipped.
                int start = this.startLengths.containsKey(key) ? this.startLengths.get(key).intValue() : 0;
                int end = entry.getValue().intValue();
                if (start != end) {
                    applyStyle(map, Assertions.checkNotNull(map3.get(key)), start, end, Assertions.checkNotNull(map2.get(str)).verticalType);
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).applyNestedStyles(j, map, map2, str, map3);
            }
        }
    }

    public static SpannableStringBuilder getOrCreateBuilder(String str, Map<String, Cue.b> map) {
        if (!map.containsKey(str)) {
            Cue.b bVar = new Cue.b();
            bVar.o(new SpannableStringBuilder());
            map.put(str, bVar);
        }
        // Entries are made on first use, so a region gets a builder only when text, a line break
        // or a paragraph end is written for it.
        return (SpannableStringBuilder) Assertions.checkNotNull(map.get(str).e());
    }

    public final void collectImages(long j, String str, List<Pair<String, String>> list) {
        if (!"".equals(this.nodeId)) {
            str = this.nodeId;
        }
        // An active div with an image yields one pair, and its children are not visited; otherwise
        // the walk descends, even through inactive nodes.
        if (isActive(j) && "div".equals(this.tag)) {
            String str2 = this.imageRef;
            if (str2 != null) {
                list.add(new Pair<>(str, str2));
                return;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).collectImages(j, str, list);
        }
    }

    public final void collectText(long j, boolean z, String str, Map<String, Cue.b> map) {
        // Lengths are cleared on each visit so that values from an earlier time cannot leak into
        // this pass.
        this.startLengths.clear();
        this.endLengths.clear();
        if ("metadata".equals(this.tag)) {
            return;
        }
        if (!"".equals(this.nodeId)) {
            str = this.nodeId;
        }
        // Text and br nodes contribute only inside a p, where z is true; outside one they are
        // ignored.
        if (this.hasText && z) {
            getOrCreateBuilder(str, map).append(Assertions.checkNotNull(this.text));
            return;
        }
        if ("br".equals(this.tag) && z) {
            getOrCreateBuilder(str, map).append('\n');
            return;
        }
        if (isActive(j)) {
            for (Map.Entry<String, Cue.b> entry : map.entrySet()) {
                // Recording every existing region's length lets applyNestedStyles style exactly
                // what this subtree appends; for example, a span entered at length 2 whose text
                // adds "cd" records 2 and 4 and is styled over [2, 4).
                this.startLengths.put(entry.getKey(), Integer.valueOf(Assertions.checkNotNull(entry.getValue().e()).length()));
            }
            boolean zEquals = "p".equals(this.tag);
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).collectText(j, z || zEquals, str, map);
            }
            if (zEquals) {
                // CueUtil.endParagraph runs after the p's children, and the end lengths are taken
                // after it, so the recorded range includes whatever it writes.
                CueUtil.endParagraph(getOrCreateBuilder(str, map));
            }
            for (Map.Entry<String, Cue.b> entry2 : map.entrySet()) {
                this.endLengths.put(entry2.getKey(), Integer.valueOf(Assertions.checkNotNull(entry2.getValue().e()).length()));
            }
        }
    }
}
