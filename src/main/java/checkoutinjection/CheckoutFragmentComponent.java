package checkoutinjection;

import com.app.belmevex.screens.main.checkout.CheckoutFragment;

/**
 * Injects CheckoutFragment; implemented by the app's generated component (Hilt's CheckoutFragment_GeneratedInjector).
 */
public interface CheckoutFragmentComponent {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
