/*
 * Logging front with one shared instance, a tag builder and four level methods. AndroidLogger
 * passes each call to android.util.Log when its level is at or above minLevel.
 */
package app.core;

import android.util.Log;

public abstract class Logger2
{

    public static Logger2 instance;

    public Logger2()
    {
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters, so a tag is at most 23 characters
     * long, matching the builder's capacity.
     */
    public static String createTag(String str)
    {
        int i = str.length();
        StringBuilder stringbuilder = new StringBuilder(23);
        stringbuilder.append("WM-");
        if(i >= 20)
        {
            stringbuilder.append(str.substring(0, 20));
        } else
        {
            stringbuilder.append(str);
        }
        return stringbuilder.toString();
    }

    /**
     * Creates an AndroidLogger with minLevel 3 on first use, under the class lock. Because the
     * field is public, a logger set there beforehand is returned instead.
     */
    public static synchronized Logger2 getInstance()
    {
        if(instance == null)
        {
            instance = new AndroidLogger(3);
        }
        return instance;
    }

    public abstract void debug(String s, String s1, Throwable... athrowable);

    public abstract void error(String s, String s1, Throwable... athrowable);

    public abstract void info(String s, String s1, Throwable... athrowable);

    public abstract void warn(String s, String s1, Throwable... athrowable);
    
    
    /**
     * Its thresholds 3, 4, 5 and 6 match the Log constants DEBUG, INFO, WARN and ERROR. A minLevel
     * of 4 therefore drops debug calls.
     */
    public static class AndroidLogger extends Logger2
    {

        public int minLevel;

        @Override
        public void debug(String str, String str1, Throwable... athrowable)
        {
            if(minLevel <= 3){
                // Only the first throwable is logged; any others are ignored.
                if(athrowable.length >= 1)
                {
                    Log.d(str, str1, athrowable[0]);
                } else
                {
                    Log.d(str, str1);
                }
            }
        }

        @Override
        public void error(String str, String str1, Throwable... athrowable)
        {
            if(minLevel <= 6){
                if(athrowable.length >= 1)
                {
                    Log.e(str, str1, athrowable[0]);
                } else
                {
                    Log.e(str, str1);
                }
            }
        }

        @Override
        public void info(String str, String str1, Throwable... athrowable)
        {
            if(minLevel <= 4){
                if(athrowable.length >= 1)
                {
                    Log.i(str, str1, athrowable[0]);
                } else
                {
                    Log.i(str, str1);
                }
            }
        }

        @Override
        public void warn(String str, String str1, Throwable... athrowable)
        {
            if(minLevel <= 5){
                if(athrowable.length >= 1)
                {
                    Log.w(str, str1, athrowable[0]);
                } else
                {
                    Log.w(str, str1);
                }
            }
        }

        public AndroidLogger(int i)
        {
            minLevel = i;
        }
    }

}
