package com.fenlenor.ui

/**
 * The name the other generation's screens give the state layout that stateLayout builds.
 */
typealias StateView = ViewSwitcherLayout
