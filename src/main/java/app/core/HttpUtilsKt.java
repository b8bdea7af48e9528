/*
 * Gathers static helpers that share no state: HTTP request-target and body rules, parsing and
 * range-checking of system properties, and starting or running coroutine blocks so that failures
 * reach a continuation or the context's exception handler. systemPropInt and getLongProperty
 * delegate to systemPropLong, permitsRequestBody builds on requiresRequestBody, combineInternal on
 * runCoroutine, and callUndeliveredElement on callUndeliveredElementHandler.
 */
package app.core;

public final class HttpUtilsKt {

    /**
     * Returns the path, with '?' and the query appended when a query exists; for example, path /a
     * and query x=1 give /a?x=1.
     */
    public static String getRequestTarget(UrlParts url) {
        String path = url.path();
        String query = url.query();
        if (query != null) {
            path = path + "?" + query;
        }
        return path;
    }

    /**
     * HEAD responses never have a body, and codes outside 1xx other than 204 and 304 always do.
     * For 1xx, 204 or 304, a body is still assumed when Content-Length parses or Transfer-Encoding
     * is chunked, so a 304 with Content-Length: 0 returns true.
     */
    public static boolean hasBody(Response response) {
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int i = response.code;
        if ((i < 100 || i >= 200) && i != 204 && i != 304) {
            return true;
        }
        if (contentLength(response) != -1) {
            return true;
        }
        String value = response.headers.get("Transfer-Encoding");
        if ("chunked".equalsIgnoreCase(value)) {
            return true;
        }
        return false;
    }

    public static boolean requiresRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * Returns the first index at or after i whose character occurs in str2, or str.length() when
     * none does; an i already past the end comes back unchanged.
     */
    public static int indexOfAnyOf(String str, int i, String str2) {
        while (i < str.length() && str2.indexOf(str.charAt(i)) == -1) {
            i++;
        }
        return i;
    }

    /**
     * Creates the coroutine, passes it through its interceptor and resumes it with Unit. Any
     * throwable raised while starting is first delivered to completion as a failure and then
     * rethrown.
     */
    public static void startCoroutine(BiInvoker block, Object receiver, Continuation2 completion, UnaryFunction onCancellation, int mask) {
        try {
            int defaultsMask = mask & 4;
            CoroutineDispatch.resumeCancellable(DeviceInfoUtils.intercepted(DeviceInfoUtils.createCoroutine(block, receiver, completion)), UnitResult.INSTANCE, null);
        } catch (Throwable e) {
            completion.resumeWith(DeviceInfoUtils.createFailure(e));
            throw e;
        }
    }

    /**
     * A failing handler is reported to the context's exception handler instead of being thrown to
     * the caller.
     */
    public static final <E> void callUndeliveredElement(UnaryFunction<? super E, UnitResult> handler, E element, CoroutineContext context) {
        UndeliveredElementError error = callUndeliveredElementHandler(handler, element, null);
        if (error != null) {
            DeviceInfoUtils.handleException(context, error);
        }
    }

    /**
     * Clamps to the int range and falls back on bad text: "3000000000" gives Integer.MAX_VALUE,
     * "-5" gives 0, and "abc" or a value beyond the long range gives i.
     */
    public static int parseIntOrDefault(String str, int i) {
        try {
            long parseLong = Long.parseLong(str);
            if (parseLong > 2147483647L) {
                return Integer.MAX_VALUE;
            }
            if (parseLong < 0) {
                return 0;
            }
            return (int) parseLong;
        } catch (NumberFormatException unused) {
            return i;
        }
    }

    /**
     * Invokes the block directly with the coroutine as its continuation. A thrown exception
     * becomes a CompletedExceptionally state, and a non-suspended result is offered to
     * tryMakeCompleting.
     */
    public static final <T, R> Object runCoroutine(ScopedCoroutine<? super T> coroutine, R receiver,
            BiInvoker<? super R, ? super Continuation2<? super T>, ? extends Object> block) {
        try {
            Object suspended = CoroutineState.COROUTINE_SUSPENDED;
            Object invoke;
            try {
                FunctionCasts.castToFunction(block, 2);
                invoke = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                invoke = new CompletedExceptionally(th, false, 2);
            }
            if (invoke != suspended) {
                Object state = coroutine.tryMakeCompleting(invoke);
                // DONE also returns the suspended marker, so the caller waits instead of receiving
                // a value; any other state is rethrown as its cause or unwrapped and returned.
                if (state != StateFlowSymbols.DONE) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    return StateFlowSymbols.unwrap(state);
                }
            }
            return suspended;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Accepts only levels of 1 or more; 0 and negative values throw IllegalArgumentException.
     */
    public static final void checkParallelism(int i) {
        if (!(i >= 1)) {
            throw new IllegalArgumentException(Preconditions3.stringPlus("Expected positive parallelism level, but got ", i).toString());
        }
    }

    /**
     * Every method that requires a body also permits one; the extra methods here permit a body
     * without requiring it.
     */
    public static boolean permitsRequestBody(String method) {
        return requiresRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND")
                || method.equals("MKCOL") || method.equals("LOCK");
    }

    /**
     * Returns error unchanged when the handler succeeds. On failure it returns a new
     * UndeliveredElementError wrapping the throwable if no error was passed or the passed one
     * already has that throwable as its cause; otherwise the throwable is added as suppressed to
     * the passed error, which is returned.
     */
    public static final <E> UndeliveredElementError callUndeliveredElementHandler(UnaryFunction<? super E, UnitResult> handler, E element, UndeliveredElementError error) {
        try {
            handler.invoke(element);
        } catch (Throwable th) {
            if (error == null || error.getCause() == th) {
                return new UndeliveredElementError(Preconditions3.stringPlus("Exception in undelivered element handler for ", element), th);
            }
            DeviceInfoUtils.addSuppressedException(error, th);
        }
        return error;
    }

    /**
     * Bit 4 of i replaces the minimum with 1 and bit 8 replaces the maximum with Long.MAX_VALUE;
     * obj is not read.
     */
    public static long getLongProperty(String str, long j, long j2, long j3, int i, Object obj) {
        return systemPropLong(str, j, (i & 4) != 0 ? 1L : j2, (i & 8) != 0 ? Long.MAX_VALUE : j3);
    }

    /**
     * Runs a CombineBlock over the flows inside a ScopedCoroutine tied to completion's context,
     * returning the suspended marker if it suspends and Unit otherwise.
     */
    public static final <R, T> Object combineInternal(SuspendAction2<? super R> collector, Producer<? extends T>[] flows, ArrayFactory<T[]> arrayFactory,
            TernaryFunction<? super SuspendAction2<? super R>, ? super T[], ? super Continuation2<? super UnitResult>, ? extends Object> transform,
            Continuation2<? super UnitResult> completion) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CombineBlock block = new CombineBlock(flows, arrayFactory, transform, collector, null);
        ScopedCoroutine scope = new ScopedCoroutine<>(completion.getContext(), completion);
        Object result = runCoroutine(scope, scope, block);
        if (result == suspended) {
            Preconditions3.checkParameterNotNull(completion, "frame");
        }
        if (result == suspended) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Returns j untouched when the property is unset. Otherwise the value must be an optional sign
     * followed by decimal digits within the long range and within j2..j3 inclusive; anything else
     * throws IllegalStateException naming the property and the value.
     */
    public static final long systemPropLong(String str, long j, long j2, long j3) {
        String value = SystemProps.get(str);
        if (value != null) {
            Preconditions3.checkParameterNotNull(value, "<this>");
            Preconditions3.checkParameterNotNull(value, "<this>");
            int length = value.length();
            Long parsed;
            parsing: {
                invalid: {
                    // Rejects an empty string, a lone sign, and a first character below '0' other
                    // than a sign.
                    if (length != 0) {
                        char first = value.charAt(0);
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        if (first < '0') {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            } else {
                                if (first != '+') {
                                    break invalid;
                                }
                                index = 1;
                                negative = false;
                            }
                        } else {
                            index = 0;
                            negative = false;
                        }
                        // Digits are accumulated as a negative number to reach Long.MIN_VALUE without overflow.
                        long accumulated = 0L;
                        // Coarse first threshold: the first time accumulated drops below it, it is
                        // replaced with limit / 10, and dropping below that value again means the
                        // next multiply would overflow.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Example: "-12" accumulates 0, -1, -12 and is kept as -12 because
                                // negative is set; "12" accumulates the same way and is negated to
                                // 12.
                                parsed = negative ? accumulated : -accumulated;
                                break parsing;
                            }
                            // Any character that is not a decimal digit rejects the whole value.
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (accumulated < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulated < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = accumulated * 10;
                            long digitValue = digit;
                            // Rejects a digit whose subtraction would pass the limit, e.g. a ninth
                            // digit 9 after 922337203685477580 for a positive value.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            accumulated = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + value + "'").toString());
            }
            j = parsed;
            // Example: with j2 = 1 and j3 = 10, a parsed 0 or 11 throws, while 1 and 10 pass.
            if (!(j2 <= j && j <= j3)) {
                StringBuilder builder = new StringBuilder();
                builder.append("System property '");
                builder.append(str);
                builder.append("' should be in range ");
                builder.append(j2);
                StringBuilderUtils.appendParts(builder, "..", j3, ", but is '");
                String message = builder.append(j).append('\'').toString();
                throw new IllegalStateException(message);
            }
        }
        return j;
    }

    /**
     * Does nothing when the sink is NO_COOKIES or no cookies parse from the headers for url.
     */
    public static void applyVary(CookieSink cookieSink, UrlParts url, HeaderList headers) {
        if (cookieSink == CookieSink.NO_COOKIES) {
            return;
        }
        if (CookieParser.parseAll(url, headers).isEmpty()) {
            return;
        }
        if ((CookieSink.NoCookies) cookieSink == null) {
            throw null;
        }
    }

    /**
     * An unset property returns z; a set one is true only for the text "true" in any letter case,
     * and any other text gives false.
     */
    public static final boolean systemPropBoolean(String str, boolean z) {
        String systemProp = SystemProps.get(str);
        if (systemProp != null) {
            return Boolean.parseBoolean(systemProp);
        }
        return z;
    }

    /**
     * Returns -1 when Content-Length is absent or is not a valid long.
     */
    public static long contentLength(Response response) {
        String value = response.headers.get("Content-Length");
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException unused) {
            }
        }
        return -1L;
    }

    public static int systemPropInt(String str, int i, int i2, int i3, int i4, Object obj) {
        // Like getLongProperty with int bounds. Bit 8 caps the range at Integer.MAX_VALUE,
        // so the cast back to int is exact.
        return (int) HttpUtilsKt.systemPropLong(str, (long) i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
