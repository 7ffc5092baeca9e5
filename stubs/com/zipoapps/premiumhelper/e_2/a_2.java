// Stand-in for the premium helper SDK's entry point (minified name): g() asks it to skip its relaunch screen on the next app start.
package com.zipoapps.premiumhelper.e_2;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();
    public boolean skipNextAppStart;

    public static a_2 a() {
        return INSTANCE;
    }

    public void g() {
        skipNextAppStart = true;
    }
}
