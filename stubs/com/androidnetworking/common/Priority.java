// Stand-in for the android-networking library (com.androidnetworking): request priority, mapped to the download thread's priority.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
