// Stand-in for a Mobile Ads SDK internal: the binding data.
package app.core;

import java.util.HashMap;

public class BindingData {
    public HashMap factories;

    public HashMap subcomponents;

    public HashMap multibindings;

    public HashMap mapBindings;
}
