package more;

/**
 * The view model map key of MoreViewModel: its class name.
 */
public final class MoreViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.main.more.MoreViewModel";
    }
}
