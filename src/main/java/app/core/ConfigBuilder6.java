package app.core;

public interface ConfigBuilder6 {
    ConfigBuilder6 setAdError(AdError3 error);
    ConfigBuilder6 setAllowLoad(boolean allowLoad);
    ConfigBuilder6 setBufferSize(int size);
    ConfigBuilder6 setLabel(String label);
    ConfigBuilder6 setName(String name);
    ConfigBuilder6 setReader(ReaderAdapter reader);
    ConfigBuilder6 setThrowable(Throwable throwable);
    ConfigBuilder6 setSignature(String signature);

    boolean isAllowLoad();
    boolean isDirty();

    ConfigBuilder6 clear();
    ConfigBuilder6 reset();
    ConfigResult build();

}//end of interface ConfigBuilder6
