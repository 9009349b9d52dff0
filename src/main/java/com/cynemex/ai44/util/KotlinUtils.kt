/*
 * Holds the constant title of the quick text-to-image drawing and a fixed list of six creative
 * templates. Each template pairs an image resource with a prompt, a ratio and a style name. Its
 * size matches its ratio: 1024 by 1024 for 1:1 and 720 by 1280 for 9:16. The third value is 0 on
 * every square entry and 1 on every portrait one.
 */
package com.cynemex.ai44.util

import com.cynemex.ai44.entity.MainImageBean
import com.xiangxiangtong.huihuatool.R

/**
 * The home page's creative templates and the title of its quick text-to-image drawing.
 */
object KotlinUtils {
    const val NAME_AIZT_1 = "AI生图"

    val date: List<MainImageBean> = listOf(
        MainImageBean(R.mipmap.creative_kt, R.mipmap.creative_kt, 0, 1024, 1024,
            "一只戴着红色围巾的小狐狸站在雪地里，圆润可爱，柔和灯光，3D渲染", "1:1", "3D卡通"),
        MainImageBean(R.mipmap.creative_sy, R.mipmap.creative_sy, 1, 720, 1280,
            "清晨的江南古镇，薄雾笼罩着石桥和流水，逆光，细节丰富", "9:16", "摄影"),
        MainImageBean(R.mipmap.creative_dh, R.mipmap.creative_dh, 0, 1024, 1024,
            "夏日海边的少女，蓝天白云，微风吹起长发，明亮色彩", "1:1", "动画"),
        MainImageBean(R.mipmap.creative_yh, R.mipmap.creative_yh, 1, 720, 1280,
            "金色麦田上的夕阳，厚涂笔触，温暖色调", "9:16", "油画"),
        MainImageBean(R.mipmap.creative_sc, R.mipmap.creative_sc, 0, 1024, 1024,
            "雨后的城市街角，湿润的地面倒映着霓虹灯，淡雅", "1:1", "水彩"),
        MainImageBean(R.mipmap.creative_zgh, R.mipmap.creative_zgh, 1, 720, 1280,
            "山水之间的一叶扁舟，远山如黛，留白意境", "9:16", "中国画")
    )
}
