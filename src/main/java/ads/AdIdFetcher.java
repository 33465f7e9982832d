/*
 * Obtains an advertising id by invoking a reflected static method (the inherited method field),
 * then copies the result's id, timestamp, source, signature and payload into the shared message
 * builder. Results are cached in an AtomicReference that REFERENCES hands out for the package
 * name. Locking that reference serializes the tasks that receive it, so later tasks reuse the
 * first task's stored result. The reflected call receives the context, a state flag, and either a
 * signing certificate hash or an id read from environment.info, depending on two flags. Any
 * throwable, including checked reflection exceptions, is rethrown unchanged to the caller of
 * run().
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class AdIdFetcher extends ReflectiveTask {
    /**
     * Static, so every fetcher instance in the process shares the same per-package references, not
     * just tasks created by one environment.
     */
    public static final ReferenceCache REFERENCES = new ReferenceCache();
    public final Context context;

    public AdIdFetcher(SignalEnvironment environment, SignalsBuilder signalsBuilder, int id, Context context) {
        // Passes two empty strings, the id and the constant 27 to ReflectiveTask, which supplies
        // the method, environment and builder fields used in run().
        super(environment, "", "", signalsBuilder, id, 27);
        this.context = context;
    }

    @Override // ads.ReflectiveTask
    public final void run() {
        try {
            // Keyed by package name; the lock below is taken on this returned object, so only
            // tasks holding the same reference wait on each other.
            AtomicReference reference = AdIdFetcher.REFERENCES.referenceFor(this.context.getPackageName());
            AdIdInfo info;
            // The id is shared per package and fetched again only when missing, empty or all zeros.
            synchronized (reference) {
                AdIdInfo cached = (AdIdInfo) reference.get();
                if (cached == null || StringCodec.isNullOrEmpty(cached.id) || cached.id.equals("")
                        || cached.id.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                    int state;
                    if (!StringCodec.isNullOrEmpty(null)) {
                        state = 5;
                    } else {
                        char[] alphabet = StringCodec.ALPHABET;
                        state = 3;
                    }
                    // Becomes the second argument of the reflected call and also picks the
                    // fallback branch below; it is true only when state is 3.
                    Boolean isDefaultState = state == 3;
                    Flag<Boolean> fallbackFlag = Flags.AD_ID_FALLBACK;
                    FlagStore store = FlagStore.instance;
                    // Unboxed later with booleanValue(), so a store with no value for this flag
                    // would throw NullPointerException there.
                    Boolean fallbackEnabled = store.values.get(fallbackFlag);
                    Flag<Boolean> signatureFlag = Flags.AD_ID_SIGNATURE_CHECK;
                    String certificateHash;
                    // The certificate hash is computed only when the signature-check flag is on;
                    // otherwise the hash stays null.
                    if (store.values.get(signatureFlag).booleanValue()) {
                        certificateHash = readCertificateHash();
                    } else {
                        certificateHash = null;
                    }
                    // Example: fallback flag on, environment.useCachedInfo true and no hash gives
                    // the id from cachedAdId(); if any of the three fails, the hash is passed as
                    // is, which may be null.
                    String argument = fallbackEnabled.booleanValue() && environment.useCachedInfo && StringCodec.isNullOrEmpty(certificateHash) ? cachedAdId() : certificateHash;
                    // Invoked with a null receiver, so the reflected method is static; failures
                    // from invoke reach the outer catch and are rethrown.
                    String result = (String) this.method.invoke(null, this.context, isDefaultState, argument);
                    AdIdInfo fetched = new AdIdInfo(result);
                    if (StringCodec.isNullOrEmpty(fetched.id) || fetched.id.equals("")) {
                        // Post-decrement compares the old value: with state 3 the test 3 != 3 is
                        // false, state drops to 2, and the else branch substitutes the id from
                        // environment.info when one exists.
                        if (state-- != 3) {
                            if (state == 4) {
                                throw null;
                            }
                        } else {
                            String fallbackId = cachedAdId();
                            if (!StringCodec.isNullOrEmpty(fallbackId)) {
                                fetched.id = fallbackId;
                            }
                        }
                    }
                    // The result is stored even if its id is still empty, so the next task finds
                    // it empty and fetches again.
                    reference.set(fetched);
                }
                info = (AdIdInfo) reference.get();
            }
            // Locks the builder that tasks share, so field writes from concurrent tasks do not
            // interleave.
            synchronized (this.builder) {
                if (info != null) {
                    LiteBuilder idBuilder = this.builder;
                    String id = info.id;
                    // When the builder's message was already built, copyOnWrite gives it a fresh
                    // instance before the mutation, so the built message stays unchanged; clearing
                    // isBuilt avoids copying again for the following fields.
                    if (idBuilder.isBuilt) {
                        idBuilder.copyOnWrite();
                        idBuilder.isBuilt = false;
                    }
                    AdInfoMessage.setId((AdInfoMessage) idBuilder.instance, id);
                    LiteBuilder timestampBuilder = this.builder;
                    long timestamp = info.timestamp;
                    if (timestampBuilder.isBuilt) {
                        timestampBuilder.copyOnWrite();
                        timestampBuilder.isBuilt = false;
                    }
                    AdInfoMessage.setTimestamp((AdInfoMessage) timestampBuilder.instance, timestamp);
                    LiteBuilder sourceBuilder = this.builder;
                    String source = info.source;
                    if (sourceBuilder.isBuilt) {
                        sourceBuilder.copyOnWrite();
                        sourceBuilder.isBuilt = false;
                    }
                    AdInfoMessage.setSource((AdInfoMessage) sourceBuilder.instance, source);
                    LiteBuilder signatureBuilder = this.builder;
                    String signature = info.signature;
                    if (signatureBuilder.isBuilt) {
                        signatureBuilder.copyOnWrite();
                        signatureBuilder.isBuilt = false;
                    }
                    AdInfoMessage.setSignature((AdInfoMessage) signatureBuilder.instance, signature);
                    LiteBuilder payloadBuilder = this.builder;
                    String payload = info.payload;
                    if (payloadBuilder.isBuilt) {
                        payloadBuilder.copyOnWrite();
                        payloadBuilder.isBuilt = false;
                    }
                    AdInfoMessage.setPayload((AdInfoMessage) payloadBuilder.instance, payload);
                }
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a certificate list from the encoded release certificate flag, adds the debug
     * certificate on any build type other than "user", and hashes them with the app's package
     * through SignatureHasher on the environment's executor.
     */
    public final String readCertificateHash() {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("");
            Flag<String> releaseFlag = Flags.RELEASE_CERTIFICATE;
            FlagStore store = FlagStore.instance;
            ArrayList<Certificate> certificates = new ArrayList<>();
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(StringCodec.decode(store.values.get(releaseFlag)))));
            if (!Build.TYPE.equals("user")) {
                Flag<String> debugFlag = Flags.DEBUG_CERTIFICATE;
                certificates.add(factory.generateCertificate(new ByteArrayInputStream(StringCodec.decode(store.values.get(debugFlag)))));
            }
            return SignatureHasher.hash(this.context, this.context.getPackageName(), certificates, environment.executorService);
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError unused) {
            return null;
        }
    }

    /**
     * Waits on environment.infoFuture if one is set, blocking the calling thread, then returns the
     * id from environment.info; returns null if there is no info, no id, or the wait was
     * interrupted or failed.
     */
    public final String cachedAdId() {
        try {
            Future infoFuture = environment.infoFuture;
            if (infoFuture != null) {
                infoFuture.get();
            }
            AdInfoMessage info = environment.info;
            if (info != null && info.hasId()) {
                return info.getId();
            }
        } catch (InterruptedException | ExecutionException e) {
        }
        return null;
    }

    // Rethrows checked exceptions from the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
