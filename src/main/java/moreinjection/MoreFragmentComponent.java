package moreinjection;

import com.app.belmevex.screens.main.more.MoreFragment;

/**
 * Injects MoreFragment; implemented by the app's generated component (Hilt's MoreFragment_GeneratedInjector).
 */
public interface MoreFragmentComponent {
    void injectMoreFragment(MoreFragment moreFragment);
}
