package searchlist;

/**
 * The view model map key of SearchListViewModel: its class name.
 */
public final class SearchListViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.common.searchlist.SearchListViewModel";
    }
}
