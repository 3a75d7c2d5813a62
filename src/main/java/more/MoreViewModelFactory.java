package more;

import android.app.Application;

import com.app.belmevex.screens.main.more.MoreViewModel;

import repository.MoreRepository;

/**
 * Builds MoreViewModel from its repository and the application.
 */
public final class MoreViewModelFactory {
    public static MoreViewModel create(MoreRepository repository, Application application) {
        return new MoreViewModel(repository, application);
    }
}
