/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.components.containers;

public class Category {
    private final String categoryName;
    private final float score;

    private Category(String categoryName, float score) {
        this.categoryName = categoryName;
        this.score = score;
    }

    public static Category create(float score, int index, String categoryName, String displayName) {
        return new Category(categoryName, score);
    }

    public String categoryName() {
        return categoryName;
    }

    public float score() {
        return score;
    }
}
