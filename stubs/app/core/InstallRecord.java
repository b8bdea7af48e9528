// Stand-in for a Mobile Ads SDK internal: the record of an installed signal jar, naming its folder.
package app.core;

public class InstallRecord {
    public String directoryName;
}
