package com.cynemex.ai44.ui;

import android.os.Bundle;

import com.cynemex.ai44.databinding.ActivityFormulaBinding;
import com.xiangxiangtong.huihuatool.R;

/**
 * The prompt formula: how a good drawing prompt is put together, with an example.
 */
public class FormulaActivity extends BaseActivity<ActivityFormulaBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_formula;
    }

    @Override
    public void init() {
        getCustomTitle("描述词公式");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvContent.setText(R.string.formula_content);
    }
}
