package app.session;

/**
 * CallDispatcher passes values of this type to Preconditions.checkNotDefaultVariant.
 */
public enum DeviceVariant {
    DEFAULT,
    VISIBLE,
    HIDDEN
}
