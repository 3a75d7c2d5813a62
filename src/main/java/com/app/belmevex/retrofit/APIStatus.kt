/*
 * Lists the three states that an APIState can report.
 */
package com.app.belmevex.retrofit

enum class APIStatus {
    SUCCESS,
    ERROR,
    LOADING
}
