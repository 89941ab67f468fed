/*
 * Holds one on-screen element as a read-only snapshot: its text, description, view id, class name,
 * bounds and interaction flags. The constructor turns null strings into empty ones and copies the
 * bounds. toPromptJson turns the node into a compact JSON object with short keys. In that object,
 * strings are reduced to single spaces and capped in length.
 */
package com.alnora.videoswitchassistant.voice;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONObject;

public class AiScreenNode {
    public final int id;
    public final String text;
    public final String description;
    public final String viewId;
    public final String className;
    public final Rect bounds;
    public final boolean clickable;
    public final boolean editable;
    public final boolean focusable;
    public final boolean selected;

    public AiScreenNode(int id, String text, String description, String viewId,
                        String className, Rect bounds, boolean clickable,
                        boolean editable, boolean focusable, boolean selected) {
        this.id = id;
        this.text = safe(text);
        this.description = safe(description);
        this.viewId = safe(viewId);
        this.className = safe(className);
        // A copy, so later changes to the caller's Rect do not move this node.
        this.bounds = new Rect(bounds);
        this.clickable = clickable;
        this.editable = editable;
        this.focusable = focusable;
        this.selected = selected;
    }

    /**
     * Integer midpoint of the bounds; left 100 and right 301 give 200.
     */
    public int centerX() {
        return bounds.centerX();
    }

    public int centerY() {
        return bounds.centerY();
    }

    /**
     * JSONObject.put may throw, hence the throws clause. "b" holds left, top, right, bottom in
     * that order.
     */
    public JSONObject toPromptJson() throws Exception {
        return new JSONObject()
                .put("id", id)
                .put("text", promptValue(text, 120))
                .put("desc", promptValue(description, 120))
                .put("view", promptValue(viewId, 100))
                .put("class", promptValue(className, 80))
                .put("b", new JSONArray()
                        .put(bounds.left)
                        .put(bounds.top)
                        .put(bounds.right)
                        .put(bounds.bottom))
                .put("click", clickable)
                .put("edit", editable)
                .put("focus", focusable)
                .put("selected", selected);
    }

    private String promptValue(String value, int maxLength) {
        // Turns each run of whitespace, including newlines, into one space, then trims and
        // truncates to maxLength characters. For example, "Play\n\n now " becomes "Play now".
        String normalized = safe(value).replaceAll("\\s+", " ").trim();
        if (normalized.length() > maxLength) {
            return normalized.substring(0, maxLength);
        }
        return normalized;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
