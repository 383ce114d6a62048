// Stands in for the forked applandeo material-calendar-view library: the day a click reports.
package com.applandeo.materialcalendarview

import java.util.Calendar

class EventDay(val calendar: Calendar)
