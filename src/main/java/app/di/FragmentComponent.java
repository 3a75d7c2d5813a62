package app.di;

import balanceinjection.BalanceFragmentComponent;
import checkoutinjection.CheckoutFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import moreinjection.MoreFragmentComponent;

/**
 * The fragment component's entry points, as Hilt's runtime and the Hilt_ fragments look them up.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, BalanceFragmentComponent,
        CheckoutFragmentComponent, MoreFragmentComponent {
}
