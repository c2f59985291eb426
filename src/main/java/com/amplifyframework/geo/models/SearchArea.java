package com.amplifyframework.geo.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import java.util.Objects;

/**
 * A combination of a bounding box and a bias position that specifies where search results will be
 * returned from. Either the bounding box or the bias position may be null, but not both.
 *
 */
public final class SearchArea {
    private final BoundingBox boundingBox;
    private final Coordinates biasPosition;

    /**
     * Only the two factories call this, and each sets exactly one field, so an instance never has
     * both or neither.
     */
    private SearchArea(BoundingBox boundingBox, Coordinates biasPosition) {
        this.boundingBox = boundingBox;
        this.biasPosition = biasPosition;
    }

    /**
     * Constructs a new SearchArea with only a bias position.
     *
     * @param coordinate coordinates to be used for the bias position
     * @return the constructed SearchArea object
     */
    @NonNull
    public static SearchArea near(@NonNull Coordinates coordinate) {
        // A null coordinate throws NullPointerException here rather than producing an area with
        // nothing set.
        return new SearchArea(null, Objects.requireNonNull(coordinate));
    }

    /**
     * Constructs a new SearchArea with only a bounding box.
     *
     * @param boundingBox the BoundingBox to be used
     * @return the constructed SearchArea object
     */
    @NonNull
    public static SearchArea within(@NonNull BoundingBox boundingBox) {
        return new SearchArea(Objects.requireNonNull(boundingBox), null);
    }

    /**
     * Returns the bounding box which restricts search results to within its area.
     *
     * @return the bounding box
     */
    @Nullable
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    /**
     * Returns the bias position that biases the search results with respect to proximity
     * to the given coordinates.
     *
     * @return the bias coordinates
     */
    public @Nullable Coordinates getBiasPosition() {
        return biasPosition;
    }

    @Override
    @NonNull
    public String toString() {
        return "SearchArea{" +
                "boundingBox=" + boundingBox +
                ", biasPosition=" + biasPosition +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, not instanceof; the class is final, so both give the same
        // result.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SearchArea other = (SearchArea) obj;

        // ObjectsCompat.equals treats two nulls as equal, so the field that was not set still
        // compares equal.
        return ObjectsCompat.equals(boundingBox, other.boundingBox) &&
                ObjectsCompat.equals(biasPosition, other.biasPosition);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal areas get equal hashes.
        return ObjectsCompat.hash(boundingBox, biasPosition);
    }
}
