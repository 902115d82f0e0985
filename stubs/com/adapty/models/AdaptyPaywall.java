package com.adapty.models;

/** Stand-in for the Adapty SDK's paywall (see com.adapty.Adapty): it only names its placement. */
public final class AdaptyPaywall {
    private final String placementId;

    public AdaptyPaywall(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "AdaptyPaywall(placementId=" + placementId + ")";
    }
}
