/*
 * Presenter for WebFragment that adds nothing to XPresent beyond binding the fragment.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.dalritec.jkb.main.ui.fragment.WebFragment;

public class WebPresent extends XPresent<WebFragment> {

    public WebPresent(WebFragment fragment) {
        super(fragment);
    }

}
