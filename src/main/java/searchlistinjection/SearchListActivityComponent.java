package searchlistinjection;

import com.app.belmevex.screens.common.searchlist.SearchListActivity;

/**
 * Injects SearchListActivity; implemented by the app's generated component (Hilt's SearchListActivity_GeneratedInjector).
 */
public interface SearchListActivityComponent {
    void injectSearchListActivity(SearchListActivity searchListActivity);
}
