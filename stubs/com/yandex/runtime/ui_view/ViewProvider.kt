// Stand-in for Yandex MapKit's runtime ViewProvider (com.yandex.runtime.ui_view), which no registry here
// serves: wraps the view that a placemark shows in place of an icon.
package com.yandex.runtime.ui_view

import android.view.View

class ViewProvider(val view: View)
