/*
 * Obtains a connection for an OkHttp call inside the interceptor chain and passes the request on
 * bound to it. Under the call's lock it requires an active call with no open request or response.
 * It then gets a codec from the call's ExchangeFinder and wraps it in an Exchange stored on the
 * call. Finally it marks the request and response open and proceeds. Checked exceptions escape
 * undeclared through sneakyThrow.
 */
package net.alvalix;

import androidx.annotation.NonNull;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ConnectionInterceptor implements Interceptor {
    @NonNull
    public static final ConnectionInterceptor INSTANCE = new ConnectionInterceptor();

    @Override
    public final Response intercept(@NonNull RealInterceptorChain chain) {
        try {
            RealInterceptorChain realChain = chain;
            RealCall call = realChain.call;
            // The lock keeps these flag checks consistent with other threads, and a new exchange
            // is refused while a request or response is still open.
            synchronized (call) {
                if (call.active) {
                    if (call.responseOpen) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (call.requestOpen) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    throw new IllegalStateException("released");
                }
            }

            ExchangeFinder connectionFinder = call.connectionFinder;
            Intrinsics.checkNotNull(connectionFinder);
            OkHttpClient client = call.client;

            ExchangeCodec codec;
            try {
                // This is true for every method except GET, so a POST asks findConnection for
                // extensive health checks and a GET does not.
                boolean doExtensiveHealthChecks = !Intrinsics.areEqual((String) realChain.request.method, "GET");
                codec = connectionFinder.findConnection(realChain.connectTimeout, realChain.readTimeout, realChain.writeTimeout, client.pingInterval, doExtensiveHealthChecks).newCodec(client, chain);
            } catch (RouteException e) {
                // Each failure is reported to the finder before rethrowing, and a plain
                // IOException is wrapped as a RouteException.
                connectionFinder.trackFailure(e.failure);
                throw e;
            } catch (IOException e2) {
                connectionFinder.trackFailure(e2);
                throw new RouteException(e2);
            }
            Exchange exchange = new Exchange(call, call.eventListener, connectionFinder, codec);
            call.scopedExchange = exchange;
            call.exchange = exchange;
            synchronized (call) {
                call.requestOpen = true;
                call.responseOpen = true;
            }

            // This is checked after the exchange is attached, so a cancel that raced with
            // connecting still stops the request here.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return RealInterceptorChain.copy(realChain, 0, exchange, null, 61).proceed(realChain.request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
