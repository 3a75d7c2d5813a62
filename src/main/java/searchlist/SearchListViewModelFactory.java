/*
 * Holds no state. Each call makes a fresh view model around the given repository and application.
 */
package searchlist;

import android.app.Application;

import com.app.belmevex.screens.common.searchlist.SearchListViewModel;

import repository.SearchListRepository;

/**
 * Builds SearchListViewModel from its repository and the application.
 */
public final class SearchListViewModelFactory {
    /**
     * No null checks here.
     */
    public static SearchListViewModel create(SearchListRepository repository, Application application) {
        return new SearchListViewModel(repository, application);
    }
}
