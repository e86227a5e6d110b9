/*
 * Global holder of the active theme parts. Each var starts with its App implementation and can be
 * reassigned.
 */
package tv.core.klimt.theme

object KlimtTheme {
  var colors: ColorInterface = AppColors()
  var dimensions: DimInterface = AppDimensions()
  var icons: IconsInterface = AppIcons()
  var textStyle: TextStyleInterface = AppTextStyle()
  var config: ThemeConfig = AppThemeConfig()
}
