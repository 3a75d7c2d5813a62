// Stand-in for the device's "AndroidKeyStore" JCA provider (missing on the host): software AES keys kept
// in memory, with only what security-crypto's MasterKeys and Tink ask of it. Install before the app starts.
package android.security.keystore2;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Keys live only in this static map, shared by every provider instance, and are lost when the
     * JVM ends, unlike the device keystore, which keeps them.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Software stand-in for the device keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /**
     * Registers the provider for the whole JVM, once: from a test runner, a launcher or inside a Robolectric
     * sandbox alike (the spec is read by reflection, so any class loader's copy serves every sandbox).
     */
    public static synchronized void install() {
        Provider current = Security.getProvider("AndroidKeyStore");
        if (current != null && current.getClass().getName().equals(AndroidKeyStoreStandIn.class.getName())) return;
        if (current != null) Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Store extends java.security.KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize;

        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // Only the alias and key size are read from the spec. Purposes, block modes,
                // paddings and other limits are ignored, whereas the device keystore enforces them
                // on use.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("a KeyGenParameterSpec is required", e);
            }
        }
        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(keySize > 0 ? keySize : 256);
                // A plain software key whose getEncoded gives its bytes, unlike a device keystore
                // key, for which it gives null.
                SecretKey key = generator.generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
