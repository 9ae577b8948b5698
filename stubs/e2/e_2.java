// Replacement for the rate-dialog library's listener, which the app names by its shrunk name and
// which no served package has: told which button of the rate dialog was pressed.
package e2;

public interface e_2 {
    void a(int which);
}
