/*
 * One-method callback; onText receives the text as a CharSequence.
 */
package app.ui;

/** Takes a text that the user picked. */
public interface InputCallback {
    void onText(CharSequence text);
}
