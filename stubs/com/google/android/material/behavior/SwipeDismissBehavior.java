// Stands in for Material's swipe-to-dismiss behavior: its swipe distances (fractions of the width) and direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    // 0: start to end only, 1: end to start only, 2: either way.
    public int swipeDirection = 2;
}
