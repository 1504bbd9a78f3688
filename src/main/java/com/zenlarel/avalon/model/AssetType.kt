/*
 * Lists three asset kinds, cover, bgm and theme, using lowercase constant names.
 */
package com.zenlarel.avalon.model

enum class AssetType {
  cover,
  bgm,
  theme,
}
