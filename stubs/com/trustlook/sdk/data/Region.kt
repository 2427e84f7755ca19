// Stand-in for the Trustlook SDK's service region (com.trustlook.sdk.data.Region), which no registry here serves.
package com.trustlook.sdk.data

enum class Region {
    INTL
}
