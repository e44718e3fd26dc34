package com.dordator.core;

/**
 * 数据绑定变量 id（数据绑定编译器的生成类）。
 * vm 与 CostItemBinding.setVariable 检查的 id（35，即 facility）一致。
 */
public class BR {
    public static final int _all = 0;
    public static final int vm = 35;
}
