/*
 * Process-wide mutable flags for four tasks, which PhoneCleaner.onCreate resets to false.
 */
package com.renmevio.phonecleaner.data

object TaskConst {
    var  cpuCleaner=false
    var phoneBooster=false
    var batteryBooster=false
    var antiVirus=false
}
