package app.webview.bridge.model;

public enum State {
    INITIAL,
    FIRST_THRESHOLD,
    SECOND_THRESHOLD
}
