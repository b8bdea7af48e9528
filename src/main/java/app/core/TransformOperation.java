package app.core;

import java.security.GeneralSecurityException;

public interface TransformOperation {
    byte[] transform(byte[] data, byte[] tag) throws GeneralSecurityException;
}
