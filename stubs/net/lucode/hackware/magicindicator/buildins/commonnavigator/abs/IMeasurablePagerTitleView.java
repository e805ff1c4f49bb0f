// Replacement for MagicIndicator's IMeasurablePagerTitleView, written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that reports where its content (e.g. its text) sits inside it. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
