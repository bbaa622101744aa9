// Stand-in for CMI's billboard kinds (not the real plug-in).
package com.Zrips.CMI.Modules.Display;

public enum CMIBillboard {
    CENTER
}
