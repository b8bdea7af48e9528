package app.core;

import android.os.Binder;
import android.os.IInterface;

public class Stub extends Binder implements IInterface
{
}
