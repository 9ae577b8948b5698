// Replacement for the Android-Rate library's listener (see AppRate): told which button of the
// rate dialog was pressed.
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
