package com.adapty.models;

/**
 * Stand-in for the Adapty SDK's paywall product (see com.adapty.Adapty): its store id, its
 * localized price and the store's product details, of which only the title is read.
 */
public final class AdaptyPaywallProduct {
    private final String vendorProductId;
    private final ProductDetails productDetails;
    private final Price price;

    public AdaptyPaywallProduct(String vendorProductId, String title, String localizedPrice) {
        this.vendorProductId = vendorProductId;
        this.productDetails = new ProductDetails(title);
        this.price = new Price(localizedPrice);
    }

    public String getVendorProductId() {
        return vendorProductId;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public Price getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "AdaptyPaywallProduct(" + vendorProductId + ", " + productDetails.getTitle() + ", " + price.getLocalizedString() + ")";
    }

    /** The store's product details. */
    public static final class ProductDetails {
        private final String title;

        ProductDetails(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** The price as the store shows it. */
    public static final class Price {
        private final String localizedString;

        Price(String localizedString) {
            this.localizedString = localizedString;
        }

        public String getLocalizedString() {
            return localizedString;
        }
    }
}
