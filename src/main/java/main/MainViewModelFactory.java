package main;

import android.app.Application;

import com.app.belmevex.screens.main.MainViewModel;

import repository.MainRepository;

/**
 * Builds MainViewModel from its repository and the application.
 */
public final class MainViewModelFactory {
    public static MainViewModel create(MainRepository repository, Application application) {
        return new MainViewModel(repository, application);
    }
}
